/*
 * Keeps four kinds of timed effects on entities, each in its own static map keyed by the entity
 * UUID, and advances them one world at a time. The apply methods create or update an entry that
 * holds a remaining tick count and the world key the entity was in when hit. tickAll walks every
 * map, skips entries recorded for other worlds, and looks each UUID up in the given world. It
 * drops an entry whose UUID does not resolve to a class_1309 or fails method_5805, and otherwise
 * counts it down. Damage and particles fire when the entity's field_6012 is a multiple of 20 (10
 * for silence particles), and expired entries are removed in the same pass.
 */
package name.modid.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/**
 * All state is static, so every world ticked through tickAll shares these four maps.
 */
public class CustomStatusTracker {

    // ─── DECAY (폐인) ─────────────────────────────────────────────────
    public static class DecayData {
        /**
         * This is set only when the entry is created; later applyDecay calls raise stacks but keep
         * this rate, so each pulse deals this value times stacks.
         */
        public float damagePerTick;
        public int remainingTicks;
        public int stacks; // 최대 5스택
        /**
         * This is refreshed on every re-application, so the entry follows the entity to the world
         * it was last hit in, and tickAll only advances it while ticking that world.
         */
        public class_5321<class_1937> dimension;

        /**
         * Stacks start at 1, so the first pulse already deals the full damagePerTick.
         */
        public DecayData(float damagePerTick, int ticks, class_5321<class_1937> dim) {
            this.damagePerTick = damagePerTick;
            this.remainingTicks = ticks;
            this.stacks = 1; // 기본 1스택
            this.dimension = dim;
        }
    }

    // ─── SILENCE (침묵) ───────────────────────────────────────────────
    public static class SilenceData {
        public int remainingTicks;
        /**
         * Only getSilenceDamageMultiplier reads this, turning it into 1 - 0.6 = 0.4.
         */
        public float damageReduction = 0.6f;
        /**
         * getSilenceMovementMultiplier turns this into 1 - 0.7 = 0.3.
         */
        public float movementReduction = 0.7f;
        public class_5321<class_1937> dimension;

        public SilenceData(int ticks, class_5321<class_1937> dim) {
            this.remainingTicks = ticks;
            this.dimension = dim;
        }
    }

    // ─── LIFE DRAIN (생명 약탈) ───────────────────────────────────────
    public static class LifeDrainData {
        /**
         * This is kept as a UUID and resolved in the ticking world on each pulse, so the target is
         * still damaged when the drainer cannot be found there.
         */
        public UUID drainingPlayer;
        public int remainingTicks;
        public class_5321<class_1937> dimension;

        public LifeDrainData(UUID player, int ticks, class_5321<class_1937> dim) {
            this.drainingPlayer = player;
            this.remainingTicks = ticks;
            this.dimension = dim;
        }
    }

    // ─── DIVINE FIRE (신성한 화염) ────────────────────────────────────
    public static class DivineFire {
        public int remainingTicks;
        /**
         * The default 0.5 is applied once per 20-multiple of field_6012, not on every tick.
         */
        public float damagePerTick = 0.5f;
        public class_5321<class_1937> dimension;

        public DivineFire(int ticks, class_5321<class_1937> dim) {
            this.remainingTicks = ticks;
            this.dimension = dim;
        }
    }

    // 상태 맵들
    private static final Map<UUID, DecayData> DECAY_MAP = new ConcurrentHashMap<>();
    private static final Map<UUID, SilenceData> SILENCE_MAP = new ConcurrentHashMap<>();
    private static final Map<UUID, LifeDrainData> LIFE_DRAIN_MAP = new ConcurrentHashMap<>();
    private static final Map<UUID, DivineFire> DIVINE_FIRE_MAP = new ConcurrentHashMap<>();

    // ─── DECAY 메서드 ─────────────────────────────────────────────────
    public static void applyDecay(class_1309 entity, float damagePerTick, int ticks) {
        // Re-applying keeps the existing entry, adds one stack up to 5 and keeps the longer
        // duration. For example, an entry with 4 stacks and 40 ticks hit by applyDecay(e, 2.0f,
        // 30) ends with 5 stacks and 40 ticks, and its old damagePerTick is kept.
        DecayData existing = DECAY_MAP.get(entity.method_5667());
        if (existing != null) {
            if (existing.stacks < 5) {
                existing.stacks++;
            }
            existing.remainingTicks = Math.max(existing.remainingTicks, ticks);
            existing.dimension = entity.method_73183().method_27983(); // 차원 갱신
        } else {
            DECAY_MAP.put(entity.method_5667(), new DecayData(damagePerTick, ticks, entity.method_73183().method_27983()));
        }
    }

    /**
     * This is true from the first apply until tickAll removes the entry, even while the entity
     * sits in a world other than the recorded one.
     */
    public static boolean hasDecay(class_1309 entity) {
        return DECAY_MAP.containsKey(entity.method_5667());
    }

    // ─── SILENCE 메서드 ───────────────────────────────────────────────
    public static void applySilence(class_1309 entity, int ticks) {
        // Any existing entry is replaced, so a new silence resets the timer to ticks even when the
        // old one had more time left.
        SILENCE_MAP.put(entity.method_5667(), new SilenceData(ticks, entity.method_73183().method_27983()));
    }

    public static boolean isSilenced(class_1309 entity) {
        return SILENCE_MAP.containsKey(entity.method_5667());
    }

    public static float getSilenceDamageMultiplier(class_1309 entity) {
        SilenceData data = SILENCE_MAP.get(entity.method_5667());
        // The result is 0.4 while silenced and 1.0 otherwise, so it can be multiplied in
        // unconditionally.
        return data != null ? (1.0f - data.damageReduction) : 1.0f;
    }

    public static float getSilenceMovementMultiplier(class_1309 entity) {
        SilenceData data = SILENCE_MAP.get(entity.method_5667());
        return data != null ? (1.0f - data.movementReduction) : 1.0f;
    }

    /**
     * tickAll calls this for a live entity in the entry's world, and this method removes the key
     * itself when the timer runs out.
     */
    public static void tickSilence(class_1309 entity) {
        SilenceData data = SILENCE_MAP.get(entity.method_5667());
        if (data != null) {
            data.remainingTicks--;

            // 10틱마다 파티클
            if (entity.field_6012 % 10 == 0) {
                spawnSilenceParticles(entity);
            }

            // An entry applied with 1 tick, or with zero or negative ticks, is removed on its
            // first pass.
            if (data.remainingTicks <= 0) {
                SILENCE_MAP.remove(entity.method_5667());
            }
        }
    }

    // ─── LIFE DRAIN 메서드 ────────────────────────────────────────────
    public static void applyLifeDrain(class_1309 target, class_1657 drainer, int ticks) {
        // This replaces any earlier drain on the target, so only the most recent drainer is
        // healed.
        LIFE_DRAIN_MAP.put(target.method_5667(), new LifeDrainData(drainer.method_5667(), ticks, target.method_73183().method_27983()));
    }

    public static void tickLifeDrain(class_1309 entity, class_3218 world) {
        LifeDrainData data = LIFE_DRAIN_MAP.get(entity.method_5667());
        if (data != null) {
            data.remainingTicks--;

            // On each 20-multiple the target takes 1.0 through method_64397, and the drainer, if
            // found, receives method_6025(0.5f).
            if (entity.field_6012 % 20 == 0) {
                entity.method_64397(world, entity.method_48923().method_48831(), 1.0f);

                // method_18470 searches only this world; a null result skips the heal and the
                // particles but not the damage already dealt.
                class_1657 drainer = world.method_18470(data.drainingPlayer);
                if (drainer != null) {
                    drainer.method_6025(0.5f);
                    spawnLifeDrainParticles(entity, drainer);
                }
            }

            if (data.remainingTicks <= 0) {
                LIFE_DRAIN_MAP.remove(entity.method_5667());
            }
        }
    }

    // ─── DIVINE FIRE 메서드 ───────────────────────────────────────────
    public static void applyDivineFire(class_1309 entity, int ticks) {
        // Like silence, a new application replaces the entry and resets its timer.
        DIVINE_FIRE_MAP.put(entity.method_5667(), new DivineFire(ticks, entity.method_73183().method_27983()));
    }

    public static boolean hasDivineFire(class_1309 entity) {
        return DIVINE_FIRE_MAP.containsKey(entity.method_5667());
    }

    public static void tickDivineFire(class_1309 entity, class_3218 world) {
        DivineFire data = DIVINE_FIRE_MAP.get(entity.method_5667());
        if (data != null) {
            data.remainingTicks--;

            if (entity.field_6012 % 20 == 0) {
                // The amount comes from the entry's damagePerTick, so changing that field changes
                // later pulses.
                entity.method_64397(world, entity.method_48923().method_48831(), data.damagePerTick);
                spawnDivineFireParticles(entity);
            }

            if (data.remainingTicks <= 0) {
                DIVINE_FIRE_MAP.remove(entity.method_5667());
            }
        }
    }

    // ─── 파티클 스폰 메서드들 ─────────────────────────────────────────

    private static void spawnDecayParticles(class_1309 entity) {
        // Outside a class_3218 world nothing is spawned.
        if (entity.method_73183() instanceof class_3218 serverWorld) {
            for (int i = 0; i < 5; i++) {
                // Subtracting 0.5 centres the horizontal spread on the entity, scaled by
                // method_17681(), while the vertical offset rises from its base, scaled by
                // method_17682().
                double offsetX = (entity.method_59922().method_43058() - 0.5) * entity.method_17681();
                double offsetY = entity.method_59922().method_43058() * entity.method_17682();
                double offsetZ = (entity.method_59922().method_43058() - 0.5) * entity.method_17681();

                // Each call spawns one particle with no spread, so the five particles land exactly
                // at their computed offsets.
                serverWorld.method_65096(
                        class_2398.field_23114,
                        entity.method_23317() + offsetX,
                        entity.method_23318() + offsetY,
                        entity.method_23321() + offsetZ,
                        1,
                        0, 0, 0,
                        0.02
                );
            }
        }
    }

    private static void spawnSilenceParticles(class_1309 entity) {
        if (entity.method_73183() instanceof class_3218 serverWorld) {
            // This spawns three particles half a block above the height given by method_17682(),
            // spread 0.3 on each axis.
            serverWorld.method_65096(
                    class_2398.field_11251,
                    entity.method_23317(),
                    entity.method_23318() + entity.method_17682() + 0.5,
                    entity.method_23321(),
                    3,
                    0.3, 0.3, 0.3,
                    0.01
            );
        }
    }

    private static void spawnLifeDrainParticles(class_1309 target, class_1657 drainer) {
        if (target.method_73183() instanceof class_3218 serverWorld) {
            double dx = drainer.method_23317() - target.method_23317();
            // The +1 on both sides cancels, leaving the plain height difference, and py adds the
            // +1 back so the line starts one block above the target's base.
            double dy = (drainer.method_23318() + 1) - (target.method_23318() + 1);
            double dz = drainer.method_23321() - target.method_23321();

            for (int i = 0; i < 3; i++) {
                // Progress takes the values 0, 1/3 and 2/3, so the particles run from the target
                // toward the drainer but stop short of it.
                double progress = i / 3.0;
                double px = target.method_23317() + dx * progress;
                double py = target.method_23318() + 1 + dy * progress;
                double pz = target.method_23321() + dz * progress;

                serverWorld.method_65096(
                        class_2398.field_22248,
                        px, py, pz,
                        1,
                        0, 0, 0,
                        0
                );
            }
        }
    }

    private static void spawnDivineFireParticles(class_1309 entity) {
        if (entity.method_73183() instanceof class_3218 serverWorld) {
            // Both particles in one iteration share the same horizontal offset, giving three
            // columns.
            for (int i = 0; i < 3; i++) {
                double offsetX = (entity.method_59922().method_43058() - 0.5) * entity.method_17681();
                double offsetZ = (entity.method_59922().method_43058() - 0.5) * entity.method_17681();

                // The first particle sits 0.1 above the base, with 0.2 of spread on y only.
                serverWorld.method_65096(
                        class_2398.field_11240,
                        entity.method_23317() + offsetX,
                        entity.method_23318() + 0.1,
                        entity.method_23321() + offsetZ,
                        1,
                        0, 0.2, 0,
                        0.01
                );

                // The second particle sits at a random height between the base and method_17682().
                serverWorld.method_65096(
                        class_2398.field_11207,
                        entity.method_23317() + offsetX,
                        entity.method_23318() + entity.method_59922().method_43058() * entity.method_17682(),
                        entity.method_23321() + offsetZ,
                        1,
                        0, 0, 0,
                        0.01
                );
            }
        }
    }

    // ─── TICK ALL (현재 차원의 항목만 처리) ───────────────────────────
    public static void tickAll(class_3218 world) {
        // Entries recorded for other worlds are left as they are, so their timers only advance
        // while their own world is ticked.
        class_5321<class_1937> currentDim = world.method_27983();

        // Decay 틱
        DECAY_MAP.entrySet().removeIf(entry -> {
            if (!entry.getValue().dimension.equals(currentDim)) return false; // 차원이 다르면 건너뜀

            if (world.method_66347(entry.getKey()) instanceof class_1309 entity && entity.method_5805()) {
                DecayData data = entry.getValue();
                data.remainingTicks--;

                // Damage scales with stacks: damagePerTick 1.0 with 3 stacks deals 3.0 per pulse,
                // and 5 stacks deal 5.0.
                if (entity.field_6012 % 20 == 0) {
                    float totalDamage = data.damagePerTick * data.stacks;
                    entity.method_64397(world, entity.method_48923().method_48831(), totalDamage);
                    spawnDecayParticles(entity);
                }

                // Decay is ticked inline rather than through a helper, so its expiry comes from
                // this return value.
                return data.remainingTicks <= 0;
            }
            // If the UUID is missing from this world, is not a class_1309 or fails method_5805,
            // the entry is dropped with no further damage.
            return true;
        });

        // Silence 틱
        SILENCE_MAP.entrySet().removeIf(entry -> {
            if (!entry.getValue().dimension.equals(currentDim)) return false;

            if (world.method_66347(entry.getKey()) instanceof class_1309 entity && entity.method_5805()) {
                // tickSilence removes the key itself on expiry, so returning false here only keeps
                // live entries.
                tickSilence(entity);
                return false;
            }
            return true;
        });

        // Life Drain 틱
        LIFE_DRAIN_MAP.entrySet().removeIf(entry -> {
            if (!entry.getValue().dimension.equals(currentDim)) return false;

            if (world.method_66347(entry.getKey()) instanceof class_1309 entity && entity.method_5805()) {
                // tickLifeDrain decrements and removes on its own; this pass only drops entries
                // whose entity is gone.
                tickLifeDrain(entity, world);
                return false;
            }
            return true;
        });

        // Divine Fire 틱
        DIVINE_FIRE_MAP.entrySet().removeIf(entry -> {
            if (!entry.getValue().dimension.equals(currentDim)) return false;

            if (world.method_66347(entry.getKey()) instanceof class_1309 entity && entity.method_5805()) {
                // Expiry is handled inside tickDivineFire, so this returns false for a live entity
                // regardless of the time left.
                tickDivineFire(entity, world);
                return false;
            }
            return true;
        });
    }
}
