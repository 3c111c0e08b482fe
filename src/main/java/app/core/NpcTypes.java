/*
 * Holds one static Set of strings, assigned once when the class loads.
 */
package app.core;

import java.util.Set;

public abstract class NpcTypes {
    public static final Set<String> npcTypes;

    static {
        npcTypes = fd.p_2.K(new String[]{"npc", "ai_npc"});
    }
}
