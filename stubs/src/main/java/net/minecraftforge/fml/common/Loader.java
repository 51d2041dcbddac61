// Stand-in for Forge's Loader: finds, configures and constructs the mods, and posts events to them.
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
import java.util.List;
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
