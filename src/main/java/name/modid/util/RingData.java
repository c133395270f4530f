package name.modid.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * 플레이어에게 저장될 링 아이템 리스트를 담는 데이터 클래스
 */
public class RingData {

    // 아이템 저장소
    // 모든 슬롯이 빈 스택으로 초기화된 크기 1의 리스트
    public final class_2371<class_1799> stacks = class_2371.method_10213(1, class_1799.field_8037);

    // 저장/로드 규칙 (Codec)
    public static final Codec<RingData> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    // 아이템 리스트를 저장할 때
                    class_1799.field_49266.listOf().fieldOf("items").forGetter(data -> data.stacks)
            ).apply(instance, RingData::new) // 불러올 때는 이 생성자를 사용
    );

    // 빈 생성자 (Initializer용)
    // 데이터가 없는 경우 이 생성자로 새 객체를 만듭니다.
    public RingData() {
    }

    // Codec용 생성자
    // Codec이 데이터를 읽어오면 이 생성자로 객체를 복구합니다.
    public RingData(List<class_1799> loadedStacks) {
        // 로드된 데이터를 우리 인벤토리 리스트에 채워넣습니다.
        // (크기가 다를 수 있으므로 안전하게 처리)
        for (int i = 0; i < Math.min(this.stacks.size(), loadedStacks.size()); i++) {
            // Only the first min(list sizes) entries are copied, so with one slot a saved list of
            // three keeps only its first stack, and an empty saved list leaves the slot as the
            // empty stack.
            this.stacks.set(i, loadedStacks.get(i));
        }
    }

    // 헬퍼 메서드 (범위를 벗어난 슬롯은 무시)
    public void setStack(int slot, class_1799 stack) {
        // An out-of-range slot is silently dropped rather than throwing.
        if (slot >= 0 && slot < this.stacks.size()) {
            this.stacks.set(slot, stack);
        }
    }

    public class_1799 getStack(int slot) {
        if (slot >= 0 && slot < this.stacks.size()) {
            return this.stacks.get(slot);
        }
        // Out-of-range reads return the empty-stack constant, never null.
        return class_1799.field_8037;
    }
}
