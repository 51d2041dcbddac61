// Stand-in for Minecraft's I18n: English lang files.
package net.minecraft.util.text.translation;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class I18n {
    private static final Properties STRINGS = new Properties();

    static {
        load(I18n.class.getResourceAsStream("/assets/minecraft/lang/en_us.lang"));
    }

    public static void load(InputStream lang) {
        try (Reader in = new InputStreamReader(lang, StandardCharsets.UTF_8)) {
            STRINGS.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String func_74838_a(String key) {
        return STRINGS.getProperty(key, key);
    }

    public static String format(String key, Object... args) {
        // Bad format arguments throw here; Minecraft returns a format-error text instead.
        return String.format(func_74838_a(key), args);
    }
}
