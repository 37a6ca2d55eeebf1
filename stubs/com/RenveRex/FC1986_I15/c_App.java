// Stand-in for the engine's application base class: hands the new app to the host (bb_host) and
// does nothing in its event methods until the game overrides them.
package com.RenveRex.FC1986_I15;

class c_App{
	public final c_App m_App_new(){
		bb_host.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
