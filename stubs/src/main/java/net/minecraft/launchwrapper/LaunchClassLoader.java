// Stand-in for LaunchWrapper's LaunchClassLoader.
package net.minecraft.launchwrapper;

import java.io.*;
import java.net.*;
import java.util.*;

public class LaunchClassLoader extends URLClassLoader {
    private final List<URL> sources;
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new HashMap<>();
    private final Set<String> invalidClasses = new HashSet<>();
    private final Set<String> classLoaderExceptions = new HashSet<>(Arrays.asList(
        "java.", "javax.", "sun.", "jdk.", "org.apache.logging.", "net.minecraft.launchwrapper."));

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
        this.sources = new ArrayList<>(Arrays.asList(sources));
    }

    public void registerTransformer(String name) {
        try {
            transformers.add((IClassTransformer) loadClass(name).newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public List<URL> getSources() {
        return sources;
    }

    public void addClassLoaderExclusion(String prefix) {
        classLoaderExceptions.add(prefix);
    }

    public synchronized Class<?> findClass(String name) throws ClassNotFoundException {
        // Nothing ever adds to this set in this stub, unlike LaunchWrapper, which records classes
        // that failed to load.
        if (invalidClasses.contains(name)) {
            throw new ClassNotFoundException(name);
        }
        for (String prefix : classLoaderExceptions) {
            if (name.startsWith(prefix)) {
                return getClass().getClassLoader().loadClass(name);
            }
        }
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) {
            return cached;
        }
        byte[] bytes;
        try {
            bytes = getClassBytes(name);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        for (IClassTransformer transformer : transformers) {
            // Both name arguments get the same name here; LaunchWrapper maps names through an
            // IClassNameTransformer, which this stub never consults.
            bytes = transformer.transform(name, name, bytes);
        }
        if (bytes == null) {
            return getClass().getClassLoader().loadClass(name);
        }
        Class<?> defined = defineClass(name, bytes, 0, bytes.length);
        cachedClasses.put(name, defined);
        return defined;
    }

    public byte[] getClassBytes(String name) throws IOException {
        URL resource = findResource(name.replace('.', '/') + ".class");
        if (resource == null) {
            return null;
        }
        try (InputStream in = resource.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
