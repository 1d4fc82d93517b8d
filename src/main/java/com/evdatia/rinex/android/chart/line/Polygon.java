/*
 * Polygon with integer vertices used as a touch area; addPoint truncates each coordinate to int.
 * addPoint and createAsRect append, so callers clear first to replace the shape. contains uses
 * even-odd ray casting.
 */
package com.evdatia.rinex.android.chart.line;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
	private List<Integer> pointsX;
	private List<Integer> pointsY;
	private Path path = new Path();
	
	public Polygon(){
		pointsX = new ArrayList<Integer>();
		pointsY = new ArrayList<Integer>();
	}
	
	public void addPoint(float x, float y){
		pointsX.add((int) x);
		pointsY.add((int) y);
	}
	
	public void createAsRect(float left, float top, float right, float bottom){
		addPoint(left, top);
		addPoint(left, bottom);
		addPoint(right, bottom);
		addPoint(right, top);
	}
	
	public boolean contains(int x, int y) {
        // Toggles once for each edge crossed by a ray toward +x. Square (0,0)-(10,10) and point
        // (5,5): the x=0 edge gives k=0 (no toggle), the x=10 edge gives k=10 (toggle), so the
        // point is inside.
        int j = pointsX.size() - 1;
        boolean contained = false;
        for (int i = 0; i < pointsX.size(); i++) {
            if (pointsY.get(i) > y ^ pointsY.get(j) > y) {
                int k = pointsX.get(i) + (y-pointsY.get(i)) * (pointsX.get(j)-pointsX.get(i))/(pointsY.get(j)-pointsY.get(i));
                if (x < k) {
                    contained = !contained;
                }
            }
            j = i;
        }
        return contained;
    }
	
	public void draw(Canvas canvas, Paint paint){
		path.reset();
		// With fewer than three points nothing is drawn.
		if(pointsX.size() <= 2) return;
		path.moveTo(pointsX.get(0), pointsY.get(0));
		for(int i=0; i < pointsX.size();i++){
			path.lineTo(pointsX.get(i), pointsY.get(i));
		}
		path.lineTo(pointsX.get(0), pointsY.get(0));
		canvas.drawPath(path, paint);
	}
	
	public void clearPoints(){
		pointsX.clear();
		pointsY.clear();
	}
}
