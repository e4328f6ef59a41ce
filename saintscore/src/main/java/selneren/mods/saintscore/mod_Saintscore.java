/*
 * Mod entry point that, at pre-initialisation, writes the sound registry and then builds an
 * English language file from the pack list. Packs.txt names one pack per line, and each pack has
 * its own text file of semicolon-separated item lines. Fields 1 and 2 of each line become an item
 * name entry in the static langEntries list. GenerateLangFile then writes those entries plus a
 * fixed creative tab name, and only after that does the side-specific proxy register rendering.
 */
package selneren.mods.saintscore;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

import selneren.mods.saintscore.proxy.CommonProxy;

@Mod(modid = "SaintsCore", name = mod_Saintscore.modname, version = "0.6")
public class mod_Saintscore {
	
    @Mod.Instance(value = mod_Saintscore.modid)
    public static mod_Saintscore instance;
    
	@SidedProxy(clientSide = "selneren.mods.saintscore.proxy.ClientProxy", serverSide = "selneren.mods.saintscore.proxy.CommonProxy")
    public static CommonProxy proxy;
	
	public static final String modid = "SaintsCore";
    public static final String modname = "Saintscore";
    public static List<String> langEntries = new ArrayList<String>();
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	new SoundEvents();
    	BufferedReader packs = null;
		try {
			// If Packs.txt is missing, packs stays null, the read loop is skipped, and the
			// language file still gets written with only the tab line.
			packs = new BufferedReader(new FileReader("mods/saintspack/Packs.txt"));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
    	
    	String packName = null;
    	String gunLine = null;
    	try {
			while (packs != null && (packName = packs.readLine()) != null){
			// A pack listed without its text file is skipped, and the remaining packs are still read.
			BufferedReader pack = null;
			try {
				// A pack named "Foo" is read from mods/saintspack/Foo/Foo.txt.
				pack = new BufferedReader(new FileReader("mods/saintspack/" + packName + "/" + packName + ".txt"));
				while((gunLine = pack.readLine()) != null ){
					// For the line "x;Laser;laserGun", holder[1] is "Laser" and holder[2] is
					// "laserGun", giving "item.laserGun.name=Laser". Fields past index 15 match no
					// case and are ignored. A field that is absent stays null and is concatenated
					// as "null".
					String[] parts = gunLine.split("\\;");
					
					int numpart = -1;
						

					String[] holder = new String[16];

							for (String i: parts){
								numpart++;
								switch(numpart){
								case 0 :
									holder[0] = i;
									break;
								case 1 :
									holder[1] = i;
									break;
								case 2 :
									holder[2] = i;
									break;
								case 3 :
									holder[3] = i;
									break;
								case 4 :
									holder[4] = i;
									break;
								case 5 :
									holder[5] = i;
									break;
								case 6 :
									holder[6] = i;
									break;
								case 7 :
									holder[7] = i;
									break;
								case 8 :
									holder[8] = i;
									break;
								case 9 :
									holder[9] = i;
									break;
								case 10 :
									holder[10] = i;
									break;
								case 11 :
									holder[11] = i;
									break;
								case 12 :
									holder[12] = i;
									break;
								case 13 :
									holder[13] = i;
									break;
								case 14 :
									holder[14] = i;
									break;
								case 15 :
									holder[15] = i;
									break;
								}
							}
							
							langEntries.add("item." + holder[2] + ".name=" + holder[1]);

				}
				
			
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}catch (IOException e) {
				e.printStackTrace();
			} finally {
				// closeQuietly accepts the null left when the pack file failed to open.
				IOUtils.closeQuietly(pack);
			}
			}				
			
			
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(packs);
		}
		
				try {
					// This must run after the pack loop so that langEntries is complete; because
					// the list is static, a second preInit would append duplicates.
					GenerateLangFile();
				} catch (IOException e) {
					e.printStackTrace();
				}	
    	
    	proxy.registerRenderInformation();
    	}
    

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    	
    }
    
    /**
     * Creates the lang folder, then overwrites en_US.lang, writing each entry followed by CRLF.
     */
    public void GenerateLangFile() throws IOException{

		String ExportPath = "mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack/lang";
		File folder = new File(ExportPath);
		if(!folder.exists()){
			folder.mkdirs();
		}
		
		// The explicit UTF-8 encoding keeps non-ASCII item names independent of the platform's
		// default charset.
		Writer out = new BufferedWriter(new OutputStreamWriter(
			    new FileOutputStream("mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack/lang/en_US.lang"), "UTF-8"));
			try {
				for (String item : langEntries) {
				    out.write(item);
				    out.write("\r\n");
				}
				// The tab name is written last, with no line ending after it.
				out.write("itemGroup.tabDubguns=Dubstep Guns");

			} catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				// Closing the writer in finally flushes the buffered text to disk.
				out.close();
			}
	
    }
    
}
