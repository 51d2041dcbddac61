package com.valnolio.enchantmentlevelbreak;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Starts LaunchWrapper with the Mixin tweaker once, without its target, and runs each test class as
 * loaded through Launch.classLoader, so the mixins are applied as in the game.
 */
public class LaunchRunner extends BlockJUnit4ClassRunner {
    public LaunchRunner(Class<?> test) throws Exception {
        super(Class.forName(test.getName(), true, launch()));
    }

    private static synchronized ClassLoader launch() throws Exception {
        if (Launch.classLoader == null) {
            Launch.launch(new String[] {"--tweakClass", "org.spongepowered.asm.launch.MixinTweaker", "--mixin", "mixins.enchantmentlevelbreak.json"}, false);
            for (String prefix : new String[] {"org.junit.", "org.hamcrest.", "junit."}) {
                Launch.classLoader.addClassLoaderExclusion(prefix);
            }
        }
        return Launch.classLoader;
    }
}
