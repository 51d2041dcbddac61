// Stand-in for Forge's Loader: finds, configures and constructs the mods, and posts events to them.
package net.minecraftforge.fml.common;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import net.minecraft.launchwrapper.*;
import net.minecraft.util.text.translation.*;
import net.minecraftforge.common.config.*;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.relauncher.*;

public class Loader {
    public static File configDir = new File("config");
    private static final List<Object> mods = new ArrayList<>();
    private static final List<Method> subscribers = new ArrayList<>();

    public static void load() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL source : Launch.classLoader.getSources()) {
            Path root = new File(source.toURI()).toPath();
            if (Files.isDirectory(root)) {
                try (Stream<Path> paths = Files.walk(root)) {
                    paths.forEach(path -> names.add(root.relativize(path).toString()));
                }
            } else if (Files.isRegularFile(root)) {
                try (JarFile jar = new JarFile(root.toFile())) {
                    if (jar.getManifest() != null && jar.getManifest().getMainAttributes().getValue("FMLCorePluginContainsFMLMod") != null) {
                        jar.stream().forEach(entry -> names.add(entry.getName()));
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class")) {
                name = name.substring(0, name.length() - 6).replace('/', '.');
                String bytes = new String(Launch.classLoader.getClassBytes(name), StandardCharsets.ISO_8859_1);
                // Only classes with a Forge annotation are loaded: mixin classes cannot be.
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
                // Mods get only a no-argument construction here; Forge also fills @Mod.Instance
                // fields and fires the pre-init, init and post-init events, none of which this
                // stub does.
                mods.add(type.newInstance());
                for (Field field : type.getFields()) {
                    SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                    if (proxy != null) {
                        field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, Launch.classLoader).newInstance());
                    }
                }
            }
        }
    }

    public static void post(Object event) throws ReflectiveOperationException {
        // Each matching subscriber runs in registration order and as a static method; Forge's
        // event bus also honours priority and cancellation, which this stub ignores.
        for (Method method : subscribers) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(null, event);
            }
        }
    }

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
