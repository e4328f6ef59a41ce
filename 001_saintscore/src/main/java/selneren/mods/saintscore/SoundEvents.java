package selneren.mods.saintscore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class SoundEvents {
	public List<String> newfile = new ArrayList<String>();
	
	public SoundEvents(){
		String ExportPath = "mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack/sounds";
		File folder = new File(ExportPath);
		if(!folder.exists()){
			folder.mkdirs();
		}
		
		String ExportPathRoot = "mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack";
		File folder2 = new File(ExportPathRoot);
		if(!folder2.exists()){
			folder2.mkdirs();
		}
		

		// The folder was created above if absent, so listFiles should not return null here; every
		// entry, subfolders included, becomes one sound named by its base name.
		File[] listOfFiles = folder.listFiles(); 
		newfile.add("{");
		
		for (File file : listOfFiles) {
			String Filename = FilenameUtils.getBaseName(file.getName());
			newfile.add("\"" + Filename + "\": {\"category\": \"master\",\"sounds\": [{\"name\": \"" + Filename + "\",\"stream\": false}]},");

		}
		
		// strip the trailing comma of the last sound entry
		if (newfile.size() > 1) {
			// Drops the final character of the last entry, its trailing comma; the size check
			// keeps the opening brace intact when the folder is empty.
			newfile.set(newfile.size() -1, newfile.get(newfile.size() -1).substring(0, newfile.get(newfile.size() - 1).length() -1 ));
		}
		
		newfile.add("}");
		
		
		
		FileWriter outFile;
		try {
			// Overwrites sounds.json on every construction, so the file always mirrors the current
			// folder contents.
			outFile = new FileWriter(ExportPathRoot + "/sounds.json");
		    PrintWriter out = new PrintWriter(outFile);

		    
		    for (String i: newfile) {
		    	out.println(i);
		    }
		    
		    out.close();

		}catch (IOException e) {
			e.printStackTrace();

			
		}
		
		
	}
}
