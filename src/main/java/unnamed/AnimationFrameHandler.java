/*
 * Runs animation frames on the handler's thread, using lists held in static fields of
 * AnimationScheduler. Message 0 starts newly queued animations and message 1 is a frame tick; any
 * other code is ignored. In a pass, delayed animations whose access$2500 check passes are started,
 * each active one gets animationFrame(frameTime), and those returning true are ended. While
 * anything stays active or delayed, the handler re-sends message 1 to itself, so one chain of
 * ticks runs until the lists drain.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

final class AnimationFrameHandler extends Handler
{
    @Override
    public final void handleMessage(Message msg)
    {
        int numScheduled;
        boolean isTimerEvent;
        ArrayList tempArray2, tempArray3, tempArray5, tempArray6;
        long frameTime;

        ArrayList tempArray1 = (ArrayList)AnimationScheduler.animations.get();
        tempArray3 = (ArrayList)AnimationScheduler.delayedAnims.get();
        switch(msg.what)
        {
        case 0:
            ArrayList tempArray7 = (ArrayList)AnimationScheduler.pendingAnimations.get();
            // True only when nothing was active or delayed before this start, so a start joins a
            // tick chain already running instead of opening a second one.
            isTimerEvent = tempArray1.size() <= 0 && tempArray3.size() <= 0;
            // Starting an animation can queue more pending ones, so the list is copied and
            // cleared, then re-read until it stays empty.
            for(numScheduled = tempArray7.size(); numScheduled > 0; numScheduled = tempArray7.size())
            {
                tempArray2 = (ArrayList)tempArray7.clone();
                tempArray7.clear();
                int startDelay = tempArray2.size();
                for(int i = 0; i < startDelay; i++)
                {
                    AnimationScheduler animations = (AnimationScheduler)tempArray2.get(i);
                    // A zero from access$3600 sends the animation to access$2200 at once; any
                    // other value parks it in the delayed list for the tick checks below.
                    if(AnimationScheduler.access$3600(animations) == 0L)
                        AnimationScheduler.access$2200(animations);
                    else
                        tempArray3.add(animations);
                }

            }

            break;

        case 1:
            isTimerEvent = true;
            break;

        default:
            return;
        }
        frameTime = AnimationUtils.currentAnimationTimeMillis();
        tempArray5 = (ArrayList)AnimationScheduler.readyAnims.get();
        tempArray6 = (ArrayList)AnimationScheduler.endingAnims.get();
        numScheduled = tempArray3.size();
        for(int j = 0; j < numScheduled; j++)
        {
            AnimationScheduler animations1 = (AnimationScheduler)tempArray3.get(j);
            if(AnimationScheduler.access$2500(animations1, frameTime))
                tempArray5.add(animations1);
        }

        numScheduled = tempArray5.size();
        if(numScheduled > 0)
        {
            for(int k = 0; k < numScheduled; k++)
            {
                AnimationScheduler animations2 = (AnimationScheduler)tempArray5.get(k);
                AnimationScheduler.access$2200(animations2);
                AnimationScheduler.access$3100(animations2);
                tempArray3.remove(animations2);
            }

            tempArray5.clear();
        }
        numScheduled = tempArray1.size();
        for(int l = 0; l < numScheduled;)
        {
            AnimationScheduler animations3 = (AnimationScheduler)tempArray1.get(l);
            if(animations3.animationFrame(frameTime))
                tempArray6.add(animations3);
            if(tempArray1.size() == numScheduled)
            {
                l++;
                continue;
            }
            // the list shrank while processing this frame: stay on the same index
            numScheduled--;
            // An animation that left the active list during its own frame is taken back out of the
            // ending list, so endAnimation is not called on it here.
            tempArray6.remove(animations3);
        }

        if(tempArray6.size() > 0)
        {
            for(int i1 = 0; i1 < tempArray6.size(); i1++)
                ((AnimationScheduler)tempArray6.get(i1)).endAnimation();

            tempArray6.clear();
        }
        // The delay subtracts the time this pass took, clamped at zero: with frameDelay 10 and 3
        // ms of work the next tick comes in 7 ms, and with 15 ms of work it comes at once.
        if(isTimerEvent && (!tempArray1.isEmpty() || !tempArray3.isEmpty()))
            sendEmptyMessageDelayed(1, Math.max(0L, AnimationScheduler.frameDelay - (AnimationUtils.currentAnimationTimeMillis() - frameTime)));
    }

    private AnimationFrameHandler()
    {
    }

    // Package-visible entry to the private constructor
    AnimationFrameHandler(byte b)
    {
        this();
    }
}
