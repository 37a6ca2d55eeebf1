// Stand-in for the engine's app module: the device size is the host's drawing area, time runs from
// the start, and the saved state is one text file named by the system property "state.file"
// (default: .FC1986_I15.state in the user's home folder).
package com.RenveRex.FC1986_I15;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

class bb_app{
	static long g_startNanos=System.nanoTime();
	public static int g_DeviceWidth(){
		return bb_host.g_width;
	}
	public static int g_DeviceHeight(){
		return bb_host.g_height;
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_startNanos)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hz){
		bb_host.g_SetRate(t_hz);
		return 0;
	}
	static File g_StateFile(){
		return new File(System.getProperty("state.file",new File(System.getProperty("user.home"),".FC1986_I15.state").getPath()));
	}
	// "" when nothing is saved yet.
	public static String g_LoadState(){
		try{
			File t_file=g_StateFile();
			return t_file.isFile() ? new String(Files.readAllBytes(t_file.toPath()),StandardCharsets.UTF_8) : "";
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StateFile().toPath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
		return 0;
	}
}
