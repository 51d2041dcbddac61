// Stand-in for Forge's @Mod.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.fml.relauncher.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    /**
     * Forge's version also has dependencies and other attributes.
     */
    String modid();

    String name() default "";

    String version() default "";

    String acceptedMinecraftVersions() default "";

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid() default "";

        Side[] value() default {Side.CLIENT, Side.SERVER};
    }
}
