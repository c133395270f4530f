package name.modid.util;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class ModAttachments {

    // RingData를 저장하는 Attachment
    // .persistent(CODEC): 데이터 저장 및 유지
    public static final AttachmentType<RingData> RING_DATA = AttachmentRegistry.create(
            class_2960.method_60655("elysium", "ring_inventory"),
            builder -> builder
                    .persistent(RingData.CODEC)
                    .initializer(RingData::new)
                    // 죽었을 때 아이템을 복사해서 리스폰 시 가지게 함
                    .copyOnDeath()
    );
    @Deprecated
    public static final AttachmentType<class_1799> RING_STACK = AttachmentRegistry.create(
            class_2960.method_60655("elysium", "ring_stack"),
            builder -> builder
                    .persistent(class_1799.field_49266)
                    .initializer(() -> class_1799.field_8037) // 기본값 빈 스택
    );
    public static void register() {
        // 여기서 안 해도 되지만, 명시적으로 초기화를 트리거하고 싶다면 사용
    }
}
