/*
 * Client entry point that holds the mod's id, display name and a shared logger; its client
 * initialization hook performs no work.
 */
package nico.modernmodelformat;

import net.fabricmc.api.ClientModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModernModelFormat implements ClientModInitializer {
	public static final String MOD_ID = "modern_model_format";
	public static final String MOD_NAME = "Modern Model Format";
	public static final Logger LOGGER = LogManager.getLogger(MOD_NAME);

	@Override
	public void onInitializeClient() {

	}
}
