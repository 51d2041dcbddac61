// Stand-in for Forge's Loader: finds the mods on the class path, syncs their configs, registers their client
// event subscribers, loads their lang files, constructs them with their proxies, and posts events to them.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    public static File configDir = new File("config");
    private static final List<Object> mods = new ArrayList<>();
    private static final List<Method> subscribers = new ArrayList<>();

    public static void load() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL source : Launch.classLoader.getSources()) {
            File file = new File(source.toURI());
            if (file.isDirectory()) {
                Path root = file.toPath();
                try (Stream<Path> paths = Files.walk(root)) {
                    paths.map(path -> root.relativize(path).toString()).forEach(names::add);
                }
            } else if (file.getName().endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    if (jar.getManifest() != null && jar.getManifest().getMainAttributes().getValue("FMLCorePluginContainsFMLMod") != null) {
                        for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                            names.add(entries.nextElement().getName());
                        }
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class")) {
                name = name.substring(0, name.length() - 6).replace(File.separatorChar, '.').replace('/', '.');
                String bytes = new String(Launch.classLoader.getClassBytes(name), StandardCharsets.ISO_8859_1);
                // Mixin classes cannot be loaded directly: only classes that carry a Forge annotation are loaded.
                if (bytes.contains("Lnet/minecraftforge/fml/common/Mod") || bytes.contains("Lnet/minecraftforge/common/config/Config;")) {
                    classes.add(Class.forName(name, true, Launch.classLoader));
                }
            }
        }
        Side side = FMLLaunchHandler.side();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Config.class)) {
                ConfigManager.register(type);
                ConfigManager.sync(type.getAnnotation(Config.class).modid(), Config.Type.INSTANCE);
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)) {
                        subscribers.add(method);
                    }
                }
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                I18n.load(Launch.classLoader.getResourceAsStream("assets/" + mod.modid() + "/lang/en_us.lang"));
                mods.add(type.newInstance());
                for (Field field : type.getFields()) {
                    SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                    if (proxy != null) {
                        String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                        field.set(null, Class.forName(proxyClass, true, Launch.classLoader).newInstance());
                    }
                }
            }
        }
    }

    /** Posts an event to the registered @SubscribeEvent methods. */
    public static void post(Object event) throws ReflectiveOperationException {
        for (Method method : subscribers) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(null, event);
            }
        }
    }

    /** Posts a lifecycle event to the mods' @Mod.EventHandler methods. */
    public static void postToMods(Object event) throws ReflectiveOperationException {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }
}
