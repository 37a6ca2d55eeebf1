// Stand-in for the engine's asynchronous event module. The game starts no asynchronous request,
// so there is never an event to deliver.
package com.RenveRex.FC1986_I15;

class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
