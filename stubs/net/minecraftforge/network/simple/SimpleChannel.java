// Stand-in for Forge's SimpleChannel, which is not served here: only the members this mod calls.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final String protocolVersion;
    private final Map<Class<?>, Registration<?>> registrations = new HashMap<>();
    public final List<Sent> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion) {
        this.name = name;
        this.protocolVersion = protocolVersion;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        // The index is stored but never read, while Forge writes it as the packet's discriminator.
        registrations.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer, networkDirection));
    }

    /**
     * Only records the target and message in sent; nothing is encoded or sent over a network.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        if (!registrations.containsKey(message.getClass())) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        sent.add(new Sent(target, message));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void deliver(MSG message, NetworkDirection direction) {
        Registration<MSG> registration = (Registration<MSG>) registrations.get(message.getClass());
        if (registration.direction.isPresent() && registration.direction.get() != direction) throw new IllegalStateException("Wrong direction for " + message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registration.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        registration.consumer.accept(registration.decoder.apply(buf), () -> context);
    }

    public record Sent(PacketDistributor.PacketTarget target, Object message) {
    }

    private record Registration<MSG>(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
    }
}
