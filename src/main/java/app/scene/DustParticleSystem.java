/*
 * Mutable dust simulation. The constructor pre-allocates 42 particles as the active list and 8
 * more as the free list. advance ages and moves each live particle in a list, and snapshot
 * converts the live ones into immutable DustParticle values whose opacity fades over their life.
 * Both methods are static and work on whatever list is passed, so a caller steps with advance and
 * then reads with snapshot.
 */
package app.scene;

import java.util.ArrayList;

public final class DustParticleSystem {
    public final ArrayList<MutableSceneCharacterDustParticle> activeParticles;
    public final ArrayList<MutableSceneCharacterDustParticle> freeParticles;
    public Object currentState;
    public final kotlin.random.Random random;
    public float elapsedSeconds;

    public DustParticleSystem() {
        this.random = kotlin.random.Random.Default;
        this.currentState = fd.w_2.V;
        // Both lists are filled only here, and nothing in this class adds or removes entries
        // afterwards.
        ArrayList particles = new ArrayList(42);
        for (int i = 0; i < 42; i++) {
            particles.add(new MutableSceneCharacterDustParticle());
        }
        this.activeParticles = particles;
        ArrayList pool = new ArrayList(8);
        for (int i = 0; i < 8; i++) {
            pool.add(new MutableSceneCharacterDustParticle());
        }
        this.freeParticles = pool;
    }

    public static void advance(ArrayList particles, float durationSeconds) {
        for (Object obj : particles) {
            MutableSceneCharacterDustParticle particle = (MutableSceneCharacterDustParticle) obj;
            if (particle.active) {
                float newAge = particle.ageSeconds + durationSeconds;
                particle.ageSeconds = newAge;
                // A particle whose age reaches its life is switched off and not moved in that
                // step. Otherwise velocityY grows by 4 per second before the move. For example, dt
                // 0.5 with velocityY 2 gives velocityY 4 and y plus 2.
                if (newAge >= particle.lifeSeconds) {
                    particle.active = false;
                } else {
                    particle.velocityY += 4.0f * durationSeconds;
                    particle.xCanvas += particle.velocityX * durationSeconds;
                    particle.yCanvas += particle.velocityY * durationSeconds;
                }
            }
        }
    }

    public static ArrayList<DustParticle> snapshot(ArrayList<MutableSceneCharacterDustParticle> particles) {
        ArrayList result = new ArrayList();
        for (Object obj : particles) {
            DustParticle converted;
            MutableSceneCharacterDustParticle particle = (MutableSceneCharacterDustParticle) obj;
            if (!particle.active) {
                converted = null;
            } else {
                float x = particle.xCanvas;
                float y = particle.yCanvas;
                int color = particle.colorArgb;
                // Opacity falls linearly from 1 to 0 over the life and is then scaled by 0.95. For
                // example, age 1 with life 4 gives 0.75, stored as 0.7125.
                float opacity = 1.0f - (particle.ageSeconds / particle.lifeSeconds);
                // The clamp covers active particles whose age has passed their life before advance
                // switches them off.
                if (opacity < 0.0f) {
                    opacity = 0.0f;
                }
                converted = new DustParticle(x, y, opacity * 0.95f, color);
            }
            if (converted != null) {
                result.add(converted);
            }
        }
        return result;
    }
}
