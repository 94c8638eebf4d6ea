/*
 * Plain holder for an integer position and horizontal velocity, all assigned at once by set.
 */
package com.elralia.feather.clock;

public class BG {
	int x,y,vx;
void set(int _x,int _y,int _vx) {
		
		x=_x;
		y=_y;
		vx = _vx;
	}
}
