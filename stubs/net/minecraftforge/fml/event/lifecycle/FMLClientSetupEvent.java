// Stand-in for Forge's FMLClientSetupEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        // Runs the work at once on the calling thread, unlike FML, which queues it for the main
        // thread.
        return CompletableFuture.runAsync(work, Runnable::run);
    }
}
