/*
 * Fetches a JSON array of minecraft/mod version pairs from a URL, returns the entry whose
 * minecraft value matches the given one, and compares that entry's mod value with a running mod
 * version. getVersion returns null when fetching, parsing or matching fails, and checkVersion
 * needs a non-null Version.
 */
package com.bradatix.mod.version;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class VersionChecker {
	
	public static Version getVersion(String url, String minecraftVersion) {
		
		// pull json from the url
	    InputStream in = null;
	    String json = null;
		try {
			in = new URL(url).openStream();
			
			json = IOUtils.toString(in);
			System.out.println("json="+json);
		} catch (MalformedURLException e) {
			System.out.println("bad url");
			return null;
		}
		catch (IOException e) {
			System.out.println("bad io");
			return null;
		}
		catch (Exception e) {
			return null;
		}
		finally {
			// Runs on every path, including the early returns; closeQuietly ignores the null
			// stream left when the URL fails to open.
			IOUtils.closeQuietly(in);
		}
		
		try {
	        ObjectMapper mapper = new ObjectMapper();
	        // allow comments in the json
	        mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
	        List<Version> versions = mapper.readValue(json, new TypeReference<ArrayList<Version>>(){});
	        for (Version v: versions) {
		        // The match ignores letter case; an entry without a minecraft field throws a
		        // NullPointerException, which the catch below turns into null.
		        if (v.getMinecraft().equalsIgnoreCase(minecraftVersion.toUpperCase())) {
		        	return v;
			           
		        }
	        }
		} catch (Exception e) {
			System.out.println("bad json");
			return null;
		}

		return null;
	}
	
	public static boolean checkVersion(Version version, String currentModVersion) {
        if (version.getMod().equalsIgnoreCase(currentModVersion)) {
        	return true;
           
        } 
        return false;
	}
	
	
}
