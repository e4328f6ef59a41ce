/*
 * Generates the pack's sound registry file: the constructor creates the sounds and asset root
 * folders, lists every file in the sounds folder, and builds one JSON entry per file in jsonLines.
 * It then writes jsonLines line by line to sounds.json in the asset root.
 */
package selneren.mods.saintscore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class SoundEvents {
	public List<String> jsonLines = new ArrayList<String>();
	
	public SoundEvents(){
		String ExportPath = "mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack/sounds";
		File folder = new File(ExportPath);
		if(!folder.exists()){
			folder.mkdirs();
		}
		
		String ExportPathRoot = "mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack";
		File rootFolder = new File(ExportPathRoot);
		if(!rootFolder.exists()){
			rootFolder.mkdirs();
		}
		

		File[] listOfFiles = folder.listFiles(); 
		jsonLines.add("{");
		
		for (File file : listOfFiles) {
			// getBaseName drops the extension, so "shot.ogg" becomes key "shot"; two files
			// differing only by extension give duplicate keys.
			String Filename = FilenameUtils.getBaseName(file.getName());
			jsonLines.add("\"" + Filename + "\": {\"category\": \"master\",\"sounds\": [{\"name\": \"" + Filename + "\",\"stream\": false}]},");

		}
		
		// strip the trailing comma of the last sound entry
		if (jsonLines.size() > 1) {
			// When the folder is empty, jsonLines holds only "{", so the size check leaves it
			// untouched and the output is just "{" and "}".
			jsonLines.set(jsonLines.size() -1, jsonLines.get(jsonLines.size() -1).substring(0, jsonLines.get(jsonLines.size() - 1).length() -1 ));
		}
		
		jsonLines.add("}");
		
		
		
		try {
		    PrintWriter out = new PrintWriter(new FileWriter(ExportPathRoot + "/sounds.json"));

		    
		    for (String i: jsonLines) {
		    	out.println(i);
		    }
		    
		    out.close();

		}catch (IOException e) {
			e.printStackTrace();

			
		}
		
		
	}
}
