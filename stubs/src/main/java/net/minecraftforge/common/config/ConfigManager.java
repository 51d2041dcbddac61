// Stand-in for Forge's ConfigManager: config/<modid>.cfg as name=value lines.
package net.minecraftforge.common.config;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.fml.common.*;

public class ConfigManager {
    private static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    public static void register(Class<?> config) {
        CONFIGS.put(config.getAnnotation(Config.class).modid(), config);
    }

    public static void sync(String modid, Config.Type type) {
        File file = new File(Loader.configDir, modid + ".cfg");
        Properties values = new Properties();
        try {
            if (file.exists()) {
                try (Reader in = new FileReader(file)) {
                    values.load(in);
                }
            }
            file.getParentFile().mkdirs();
            try (PrintWriter out = new PrintWriter(file)) {
                for (Field field : CONFIGS.get(modid).getFields()) {
                    String value = values.getProperty(field.getName());
                    if (value != null) {
                        // Every non-int field is read as a boolean here; Forge also handles
                        // doubles, strings, enums, arrays and nested categories.
                        field.set(null, field.getType() == int.class ? (Object) Integer.valueOf(value.trim()) : Boolean.valueOf(value.trim()));
                    }
                    out.println(field.getName() + "=" + field.get(null));
                }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
