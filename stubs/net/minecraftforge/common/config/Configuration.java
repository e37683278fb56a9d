/*
 * Stand-in for the host (Forge 1.7.10): a configuration file of categories holding typed values,
 * read by load() and written by save() in Forge's text layout:
 *   "category" {
 *       # comment
 *       I:name=value
 *       S:list <
 *           item
 *        >
 *   }
 * A value asked for that the file lacks is added with its default and marks the file changed.
 */
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	private final Map<String, String> categoryComments = new TreeMap<String, String>();
	private boolean changed = false;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		if (!file.exists()) return;
		try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			String line;
			String category = null;
			Property list = null;
			List<String> items = null;
			while ((line = reader.readLine()) != null) {
				String t = line.trim();
				if (list != null) {
					if (t.equals(">")) {
						list.values = items.toArray(new String[items.size()]);
						list = null;
					} else {
						items.add(t);
					}
				} else if (t.isEmpty() || t.startsWith("#")) {
					continue;
				} else if (t.endsWith("{")) {
					category = unquote(t.substring(0, t.length() - 1).trim());
					category(category);
				} else if (t.equals("}")) {
					category = null;
				} else if (category != null && t.length() > 2 && t.charAt(1) == ':') {
					Property.Type type = t.charAt(0) == 'I' ? Property.Type.INTEGER : t.charAt(0) == 'B' ? Property.Type.BOOLEAN : Property.Type.STRING;
					if (t.endsWith("<")) {
						String name = unquote(t.substring(2, t.length() - 1).trim());
						list = new Property(name, type, null, null);
						items = new ArrayList<String>();
						category(category).put(name, list);
					} else {
						int eq = t.indexOf('=');
						if (eq < 0) continue;
						String name = unquote(t.substring(2, eq));
						category(category).put(name, new Property(name, type, t.substring(eq + 1), null));
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read config " + file, e);
		}
	}

	public void save() {
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
				out.println("# Configuration file");
				for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
					out.println();
					String comment = categoryComments.get(category.getKey());
					if (comment != null) {
						out.println("# " + comment.replace("\n", "\n# "));
					}
					out.println(quote(category.getKey()) + " {");
					for (Property p : category.getValue().values()) {
						if (p.comment != null && !p.comment.isEmpty()) {
							out.println("    # " + p.comment.replace("\n", "\n    # "));
						}
						char type = p.type == Property.Type.INTEGER ? 'I' : p.type == Property.Type.BOOLEAN ? 'B' : 'S';
						if (p.isList()) {
							out.println("    " + type + ":" + quote(p.name) + " <");
							for (String v : p.values) out.println("        " + v);
							out.println("     >");
						} else {
							out.println("    " + type + ":" + quote(p.name) + "=" + p.value);
						}
						out.println();
					}
					out.println("}");
				}
			}
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException("Cannot write config " + file, e);
		}
	}

	public boolean hasChanged() {
		return changed;
	}

	public void setCategoryComment(String category, String comment) {
		categoryComments.put(category, comment);
	}

	public void addCustomCategoryComment(String category, String comment) {
		setCategoryComment(category, comment);
	}

	public Property get(String category, String key, String defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return property(category, key, Property.Type.STRING, defaultValue, null, comment);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return property(category, key, Property.Type.BOOLEAN, String.valueOf(defaultValue), null, comment);
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return property(category, key, Property.Type.INTEGER, String.valueOf(defaultValue), null, comment);
	}

	public Property get(String category, String key, String[] defaultValues, String comment) {
		return property(category, key, Property.Type.STRING, null, defaultValues, comment);
	}

	/**
	 * Forge appends the default to the comment, as getString does here; this stub passes the
	 * comment unchanged.
	 */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return get(category, name, defaultValue, comment).getBoolean(defaultValue);
	}

	/** The value is clamped into min..max; one that does not parse gives the default. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		Property p = get(category, name, defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
		int value = p.getInt(defaultValue);
		return Math.max(minValue, Math.min(maxValue, value));
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]").getString();
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
		return get(category, name, defaultValues, comment).getStringList();
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> category = categories.get(name);
		if (category == null) {
			category = new TreeMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}

	private Property property(String category, String key, Property.Type type, String defaultValue, String[] defaultValues, String comment) {
		// Category names keep their case in this stub; Forge lowercases them unless the
		// configuration was made case-sensitive.
		Property p = category(category).get(key);
		if (p == null || p.isList() != (defaultValues != null)) {
			p = new Property(key, type, defaultValue, defaultValues == null ? null : defaultValues.clone());
			category(category).put(key, p);
			changed = true;
		}
		p.comment = comment;
		return p;
	}

	private static String quote(String s) {
		return s.matches("[A-Za-z0-9_.-]+") ? s : "\"" + s + "\"";
	}

	private static String unquote(String s) {
		return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}
}
