/*
 * Makes JUnit load each test class through LaunchWrapper's class loader, so the tests run against
 * game classes transformed by the Mixin tweaker.
 */
package com.valnolio.enchantmentlevelbreak;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Runs each test class through Launch.classLoader, after starting LaunchWrapper once without its target.
 */
public class LaunchRunner extends BlockJUnit4ClassRunner {
    public LaunchRunner(Class<?> test) throws Exception {
        super(Class.forName(test.getName(), true, launch()));
    }

    private static synchronized ClassLoader launch() throws Exception {
        if (Launch.classLoader == null) {
            Launch.launch(new String[] {"--tweakClass", "org.spongepowered.asm.launch.MixinTweaker", "--mixin", "mixins.enchantmentlevelbreak.json"}, false);
            // JUnit and Hamcrest stay with the parent loader, so the runner and the test share one
            // copy of their classes.
            for (String prefix : new String[] {"org.junit.", "org.hamcrest.", "junit."}) {
                Launch.classLoader.addClassLoaderExclusion(prefix);
            }
        }
        return Launch.classLoader;
    }
}
