// Stand-in for Minecraft's Component, which is not served here: only the members this mod calls.
package net.minecraft.network.chat;

public class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String pKey) {
        return new Component(pKey);
    }
}
