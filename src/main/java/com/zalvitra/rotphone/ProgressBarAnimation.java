package com.zalvitra.rotphone;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Moves progress linearly from frome to to over the animation's duration and mirrors it as a
 * percent label. It opens SuccseActivity when the end value is reached.
 */
public class ProgressBarAnimation  extends Animation{

    private Context context;
    private ProgressBar progressbar;
    private TextView textView;
    private  float frome;
    private float to;

    public ProgressBarAnimation(Context context, ProgressBar progressbar, TextView textView, float frome, float to) {
        this.context = context;
        this.progressbar = progressbar;
        this.textView = textView;
        this.frome = frome;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpretedTime,Transformation transformation) {
       super.applyTransformation(interpretedTime, transformation);
       // With frome 0 and to 100, interpretedTime 0.25 gives 25, shown as "25%". The int cast
       // truncates, so 99.9 shows 99.
       float value = frome + (to - frome)*interpretedTime;
       progressbar.setProgress((int)value);
        textView.setText((int)value + "%");

       // This is an exact float match. It holds when interpretedTime reaches 1, since 0 + (100 -
       // 0) * 1 equals 100.
       if (value == to){

           context.startActivity(new Intent(context, SuccseActivity.class));

       }
    }
}
