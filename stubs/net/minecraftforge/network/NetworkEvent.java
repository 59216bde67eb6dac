// Stand-in for Forge's NetworkEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            // Runs the work at once on the calling thread, while Forge queues it for the main
            // thread; setPacketHandled below ignores its argument.
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
