// Stand-in for the engine's sound sample: it only remembers the file it was loaded from.
package com.RenveRex.FC1986_I15;

class c_Sound{
	String m_path;
}
