/*
 * Builds a static table from each HapticContentSDK.SDKStatus ordinal to a fixed label from 1 to 7,
 * for int switches over status values. Each entry is set in its own try. A status absent at run
 * time raises NoSuchFieldError, which is caught, leaving that slot 0 and the rest filled.
 */
package unnamed;

import com.immersion.hapticmediasdk.HapticContentSDK;

public final class SdkStatusSwitchMap {
    public static final int[] $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus;
    private static int seed;
    private static int flag;

    static {
        seed = 88;
        flag = 1;
        // Sizing by values().length gives one slot per status present at run time, and statuses
        // not listed below keep 0.
        $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus = new int[HapticContentSDK.SDKStatus.values().length];
        try {
            // Labels follow the order of these statements, not the ordinals themselves.
            $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus[HapticContentSDK.SDKStatus.NOT_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus[HapticContentSDK.SDKStatus.INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus[HapticContentSDK.SDKStatus.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus[HapticContentSDK.SDKStatus.PAUSED.ordinal()] = 4;
            // With seed 88 and flag 1, 88 * 89 = 7832 is even, so the default branch does not run.
            switch (seed * (flag + seed) % 2) {
                case 0:
                    break;
                default:
                    seed = 57;
                    flag = 26;
                    break;
            }
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus[HapticContentSDK.SDKStatus.PAUSED_DUE_TO_TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus[HapticContentSDK.SDKStatus.PAUSED_DUE_TO_BUFFERING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$immersion$hapticmediasdk$HapticContentSDK$SDKStatus[HapticContentSDK.SDKStatus.STOPPED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
