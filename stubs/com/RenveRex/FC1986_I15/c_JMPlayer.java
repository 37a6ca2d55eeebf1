// Stand-in for the separate music-player module. This build streams its tune instead, so the
// player only keeps the state its callers set and makes no sound.
package com.RenveRex.FC1986_I15;

class c_JMPlayer{
	String m_tune="";
	int m_playing;
	int m_paused;
	int m_musicOn;
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	public final int p_JM_Init(int t_channels,int t_a,int t_b,int t_c,int t_d){
		return 0;
	}
	public final int p_JM_StartTune(String t_tune,int t_seed,int t_volume){
		m_tune=t_tune;
		m_playing=1;
		return 0;
	}
	public final int p_JM_Stop(int t_fade){
		m_playing=0;
		return 0;
	}
	public final int p_JM_Alive_U(int t_paused,int t_musicOn){
		m_paused=t_paused;
		m_musicOn=t_musicOn;
		return 0;
	}
	public final int p_JM_Alive_R(){
		return 0;
	}
}
