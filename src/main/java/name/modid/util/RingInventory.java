package name.modid.util;

import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class RingInventory extends class_1277 {

    private final class_1657 player;

    public RingInventory(class_1657 player) {
        super(1); // 크기는 1
        this.player = player;
    }

    // 내부적으로만 쓰는 "실제 데이터"를 가져오는 함수
    // 데이터가 없으면 null일 수 있으므로 안전장치 포함
    private RingData getData() {
        RingData data = player.getAttached(ModAttachments.RING_DATA);
        if (data == null) {
            data = new RingData();
            player.setAttached(ModAttachments.RING_DATA, data);
        }
        return data;
    }

    // --- 여기서부터 RingData의 리스트를 건너다보는(Proxy) 메서드들 ---

    @Override
    public int method_5439() {
        return 1; // 슬롯 1개 고정
    }

    @Override
    public boolean method_5442() {
        // 모든 슬롯이 비었는지 확인
        for (class_1799 itemStack : getData().stacks) {
            if (!itemStack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // 데이터에서 꺼내줌
        return getData().getStack(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // 지정한 개수만큼 감소 -> 즉시 Attachment에 반영됨
        return class_1262.method_5430(getData().stacks, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        // 아이템 뺏기 -> 즉시 Attachment에 반영됨
        return class_1262.method_5428(getData().stacks, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // 아이템 직접 설정 -> 즉시 Attachment에 반영됨
        getData().setStack(slot, stack);
    }

    @Override
    public void method_5431() {
        // 변경사항 감지 시 호출
        super.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true; // 언제나 열람 가능
    }

    @Override
    public void method_5448() {
        // 인벤토리 비우기
        getData().stacks.clear();
    }

    @Override
    public String toString() {
        return "RingInventoryWrapper[" + method_5438(0) + "]";
    }
}
