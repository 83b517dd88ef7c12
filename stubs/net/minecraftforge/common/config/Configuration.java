// Stand-in for Forge (Minecraft 1.7.10), not the real thing: a properties file, not Forge's format.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Reads and writes a config file of category.name=value lines.
 */
public class Configuration {

	private final File file;

	private final Properties values = new Properties();

	private final Map<String, String> comments = new TreeMap<String, String>();

	public Configuration(File file) {
		this.file = file;
	}

	/**
	 * Reads the file when there is one; throws on one it cannot parse
	 */
	public void load() throws IOException {
		if (this.file.exists()) {
			Reader in = new FileReader(this.file);
			try {
				this.values.load(in);
			} finally {
				in.close();
			}
		}
	}

	/**
	 * @return the stored value within min..max, else the default; the value is kept for save()
	 */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		String key = category + "." + name;
		int value;
		try {
			value = Integer.parseInt(this.values.getProperty(key, "").trim());
		} catch (NumberFormatException ex) {
			value = defaultValue;
		}
		// Out of range gives the default here; Forge clamps to min or max instead.
		if (value < minValue || value > maxValue) {
			value = defaultValue;
		}
		this.values.setProperty(key, Integer.toString(value));
		this.comments.put(key, comment);
		return value;
	}

	/**
	 * Writes the values, each under its comment
	 */
	public void save() {
		this.file.getParentFile().mkdirs();
		try {
			PrintWriter out = new PrintWriter(this.file);
			for (String key : new TreeSet<String>(this.values.stringPropertyNames())) {
				if (this.comments.containsKey(key)) {
					out.println("# " + this.comments.get(key));
				}
				out.println(key + "=" + this.values.getProperty(key));
			}
			out.close();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
}
