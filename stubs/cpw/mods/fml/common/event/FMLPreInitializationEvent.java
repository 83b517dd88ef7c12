// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The first loading step: where the mod's config file lies, and its logger.
 */
public class FMLPreInitializationEvent {

	private final File configDir;

	private final String modid;

	/**
	 * @param configDir the config folder
	 * @param modid the mod's id
	 */
	public FMLPreInitializationEvent(File configDir, String modid) {
		this.configDir = configDir;
		this.modid = modid;
	}

	/**
	 * @return the file &lt;config folder&gt;/&lt;modid&gt;.cfg
	 */
	public File getSuggestedConfigurationFile() {
		return new File(this.configDir, this.modid + ".cfg");
	}

	/**
	 * @return the mod's logger
	 */
	public Logger getModLog() {
		return LogManager.getLogger(this.modid);
	}
}
