/*
 * Lists the six player states with wire numbers 1 to 6; getNumber encodes a state and fromNumber
 * decodes a number back to a state.
 */
package unnamed;

    public enum PlayerState2 implements ProtoEnum
    {
        PLAYING(1),
        WIN(2),
        SKIP(3),
        AVAILABLE(4),
        BLOCK(5),
        AVAILABLE_FREE(6),
        ;

        private final int number;

        static {
            // Creates a PlayerStateDescriptor on class initialization and discards it.
            new PlayerStateDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        // Returns null for a number that has no constant.
        public static PlayerState2 fromNumber(int value) {
            // Example: 4 decodes to AVAILABLE, while 0 or 7 fall through to null.
            switch (value) {
                case 1:
                    return PLAYING;
                case 2:
                    return WIN;
                case 3:
                    return SKIP;
                case 4:
                    return AVAILABLE;
                case 5:
                    return BLOCK;
                case 6:
                    return AVAILABLE_FREE;
            }
            return null;
        }

        PlayerState2(int value) {
            this.number = value;
        }
    }
