package com.zalvitra.rotphone;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Moves progress linearly from its start value to its end value over the animation's duration and
 * mirrors it as a percent label. It opens SuccseActivity when the end value is reached.
 */
public class ProgressBarAnimation  extends Animation{

    private Context context;
    private ProgressBar progressbar;
    private TextView textView;
    private  float from;
    private float to;

    public ProgressBarAnimation(Context context, ProgressBar progressbar, TextView textView, float from, float to) {
        this.context = context;
        this.progressbar = progressbar;
        this.textView = textView;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime,Transformation transformation) {
       super.applyTransformation(interpolatedTime, transformation);
       // With from 0 and to 100, interpolatedTime 0.25 gives 25, shown as "25%". The int cast
       // truncates, so 99.9 shows 99.
       float value = from + (to - from)*interpolatedTime;
       progressbar.setProgress((int)value);
        textView.setText((int)value + "%");

       // This is an exact float match. It holds when interpolatedTime reaches 1, since 0 + (100 -
       // 0) * 1 equals 100.
       if (value == to){

           context.startActivity(new Intent(context, SuccseActivity.class));

       }
    }
}
