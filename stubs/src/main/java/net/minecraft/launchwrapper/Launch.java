// Stand-in for LaunchWrapper's Launch.
package net.minecraft.launchwrapper;

import java.io.*;
import java.net.*;
import java.util.*;

public class Launch {
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard;

    public static void main(String[] args) throws Exception {
        launch(args, true);
    }

    public static void launch(String[] args, boolean start) throws Exception {
        List<String> tweakClasses = new ArrayList<>(), options = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--tweakClass")) {
                tweakClasses.add(args[++i]);
            } else {
                options.add(args[i]);
            }
        }
        List<URL> sources = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            sources.add(new File(entry).toURI().toURL());
        }
        classLoader = new LaunchClassLoader(sources.toArray(new URL[0]));
        List<ITweaker> tweaks = new ArrayList<>();
        blackboard = new HashMap<>();
        blackboard.put("TweakClasses", tweakClasses);
        blackboard.put("Tweaks", tweaks);
        while (!tweakClasses.isEmpty()) {
            String name = tweakClasses.remove(0);
            classLoader.addClassLoaderExclusion(name.substring(0, name.lastIndexOf('.')));
            ITweaker tweaker = (ITweaker) Class.forName(name, true, classLoader).newInstance();
            tweaks.add(tweaker);
            // The game directory is always the working directory here, and the assets directory
            // and profile are always null, unlike LaunchWrapper, which takes them from its
            // --gameDir, --assetsDir and --version options.
            tweaker.acceptOptions(options, new File("."), null, null);
            tweaker.injectIntoClassLoader(classLoader);
        }
        List<String> launchArgs = new ArrayList<>();
        for (ITweaker tweaker : tweaks) {
            launchArgs.addAll(Arrays.asList(tweaker.getLaunchArguments()));
        }
        if (start) {
            Class.forName(tweaks.get(0).getLaunchTarget(), false, classLoader).getMethod("main", String[].class)
                .invoke(null, (Object) launchArgs.toArray(new String[0]));
        }
    }
}
