// A plain stand-in of the FML loader that starts this mod: it does what FML does for it and no more.
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import host.mixin.HostMixinService;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModHost {
    private static final String MOD_PACKAGE = "com/evlebex/resonantend";
    private static String loadedMode;
    private static String modId;
    private static final List<Class<?>> subscribers = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        // As the game's launcher does, the host runs in the class loader that applies the mod's mixins.
        ClassLoader mixins = HostMixinService.loader();
        if (ModHost.class.getClassLoader() != mixins) {
            Class.forName(ModHost.class.getName(), true, mixins).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        String mode = args.length > 0 ? args[0] : "server";
        load(mode);
        if (mode.equals("data")) {
            gatherData(Path.of(args.length > 1 ? args[1] : "generated"));
            return;
        }
        for (Registry<?> registry : Registry.all()) {
            List<ResourceLocation> ids = ids(registry);
            if (ids.isEmpty()) continue;
            System.out.println(registry.key().m_135782_() + " " + ids.size());
            ids.forEach(id -> System.out.println("  " + id));
        }
    }

    public static synchronized void load(String mode) {
        if (loadedMode != null) {
            if (loadedMode.equals(mode) || loadedMode.equals("client") && mode.equals("server")) return;
            // A client also runs the common setup, so after "server" only the client parts are added.
            if (!loadedMode.equals("server") || !mode.equals("client")) throw new IllegalStateException("Already loaded as " + loadedMode);
            loadedMode = mode;
            registerSubscribers(Dist.CLIENT, Dist.DEDICATED_SERVER);
            postClientEvents();
            return;
        }
        if (!List.of("server", "client", "data").contains(mode)) throw new IllegalArgumentException("Unknown mode " + mode + " (server, client or data)");
        loadedMode = mode;
        Dist dist = mode.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            List<Class<?>> modClasses = new ArrayList<>();
            for (String name : classNames()) {
                byte[] bytes = read(name);
                // Classes are picked by searching their raw bytes for the annotation descriptors,
                // while FML reads each class's annotations with ASM. The reflective checks below
                // keep only the classes that really carry the annotations.
                boolean isMod = contains(bytes, "Lnet/minecraftforge/fml/common/Mod;");
                if (!isMod && !contains(bytes, "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) continue;
                Class<?> type = Class.forName(name.replace('/', '.'), false, ModHost.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) modClasses.add(type);
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
            }
            // Exactly one @Mod class is accepted here, while FML can load several mods at once.
            if (modClasses.size() != 1) throw new IllegalStateException("Expected one @Mod class, found " + modClasses);
            modId = modClasses.get(0).getAnnotation(Mod.class).value();
            modClasses.get(0).getDeclaredConstructor().newInstance();
            registerSubscribers(dist, null);
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load " + MOD_PACKAGE, e);
        }
        // Only registry, attribute and spawn placement events are posted, plus the client events
        // on a client. FML's loading also fires FMLCommonSetupEvent, which subscribers never
        // receive from this host.
        for (Registry<?> registry : List.copyOf(Registry.all())) modBus.post(new RegisterEvent(registry.key()));
        List<Supplier<Event>> events = new ArrayList<>(List.of(EntityAttributeCreationEvent::new, SpawnPlacementRegisterEvent::new));
        events.forEach(event -> modBus.post(event.get()));
        if (dist == Dist.CLIENT) postClientEvents();
    }

    private static void registerSubscribers(Dist dist, Dist skip) {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : subscribers) {
            Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
            List<Dist> dists = Arrays.asList(sub.value());
            if (!dists.contains(dist) || dists.contains(skip) || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
    }

    private static void postClientEvents() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List.<Supplier<Event>>of(FMLClientSetupEvent::new, RegisterParticleProvidersEvent::new, EntityRenderersEvent.RegisterRenderers::new,
                EntityRenderersEvent.RegisterLayerDefinitions::new, RegisterDimensionSpecialEffectsEvent::new, RegisterShadersEvent::new).forEach(event -> modBus.post(event.get()));
    }

    public static DataGenerator gatherData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(VanillaRegistries.m_255371_()), new ExistingFileHelper(), true, true));
        generator.run();
        return generator;
    }

    private static List<ResourceLocation> ids(Registry<?> registry) {
        List<ResourceLocation> ids = new ArrayList<>();
        for (Object value : registry) {
            @SuppressWarnings("unchecked")
            ResourceLocation id = ((Registry<Object>) registry).getKey(value);
            if (id.m_135827_().equals(modId)) ids.add(id);
        }
        return ids;
    }

    private static List<String> classNames() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ModHost.class.getClassLoader().getResources(MOD_PACKAGE))) {
            if (url.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().map(entry -> entry.getName()).filter(n -> n.startsWith(MOD_PACKAGE) && n.endsWith(".class")).forEach(n -> names.add(n.substring(0, n.length() - 6)));
                }
            } else {
                Path root = Path.of(url.toURI());
                Path base = root;
                for (String part : MOD_PACKAGE.split("/")) base = base.getParent();
                Path classes = base;
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class")).forEach(n -> names.add(n.substring(0, n.length() - 6)));
                }
            }
        }
        return names;
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = ModHost.class.getClassLoader().getResourceAsStream(name + ".class")) {
            return in.readAllBytes();
        }
    }

    private static boolean contains(byte[] bytes, String text) {
        return new String(bytes, StandardCharsets.ISO_8859_1).contains(text);
    }
}
