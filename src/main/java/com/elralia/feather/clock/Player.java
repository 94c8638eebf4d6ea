/*
 * Holds one sprite's position, velocity, facing, visibility and animation counters; set assigns
 * motion and visibility, and Update drives the frame counter.
 */
package com.elralia.feather.clock;

public class Player {
	public int x,vx;
	public int vy;
	public int y;
	public int isDirection = 0;
	public boolean isVisible = false;
	public int img_No = 0;
	public int anicounter= 0;
	public int counter=0;
void set(int _x,int _y,int _vx,int _vy,boolean _isVisible) {
		
		x=_x;
		y=_y;
		vx = _vx;
		vy = _vy;  
		isVisible = _isVisible;
	}
void Update() {
	
	counter ++;
	// counter alternates 1, 0 across calls, so anicounter rises by one for every two Update calls.
	if(counter%2==0)
	{
		anicounter ++;
		counter = 0;
	}
}
}
