// Stand-in for the engine's audio module. It makes no sound: it keeps which sample plays on which
// channel with its rate, volume and pan, and which music file plays and whether it is paused.
package com.RenveRex.FC1986_I15;

class bb_audio{
	static c_Sound[] g_channelSound=new c_Sound[32];
	static float[] g_channelRate=new float[32];
	static float[] g_channelVolume=new float[32];
	static float[] g_channelPan=new float[32];
	static String g_music="";
	static boolean g_musicPaused;
	// null when the file is not in the game's data.
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/"+t_path)==null){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	/**
	 * t_flags is ignored, and a sample stays on its channel until g_StopChannel. In Mojo, flag 1
	 * loops the sample, and an unlooped sample ends by itself.
	 */
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_channelSound[t_channel]=t_sound;
		g_channelRate[t_channel]=1.0f;
		g_channelVolume[t_channel]=1.0f;
		g_channelPan[t_channel]=0.0f;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_channelSound[t_channel]=null;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_channelRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_channelVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_channelPan[t_channel]=t_pan;
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_music=t_path;
		g_musicPaused=false;
		return 0;
	}
	public static int g_StopMusic(){
		g_music="";
		g_musicPaused=false;
		return 0;
	}
	public static int g_PauseMusic(){
		g_musicPaused=!g_music.isEmpty();
		return 0;
	}
	public static int g_ResumeMusic(){
		g_musicPaused=false;
		return 0;
	}
}
