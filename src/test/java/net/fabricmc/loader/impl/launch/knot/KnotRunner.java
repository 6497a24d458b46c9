package net.fabricmc.loader.impl.launch.knot;

import org.junit.runners.BlockJUnit4ClassRunner;

/** Runs a test class loaded through KnotClient.launch(), so the mod's mixins apply. */
public class KnotRunner extends BlockJUnit4ClassRunner {
	public KnotRunner(Class<?> testClass) throws Exception {
		// JUnit then runs this reloaded copy, not testClass itself.
		super(KnotClient.launch().loadClass(testClass.getName()));
	}
}
