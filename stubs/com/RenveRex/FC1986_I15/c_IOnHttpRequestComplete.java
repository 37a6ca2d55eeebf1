// Stand-in for the engine's HTTP completion interface. The game starts no request, so it has no
// members.
package com.RenveRex.FC1986_I15;

interface c_IOnHttpRequestComplete{
}
