/*
 * Maps the two states to wire numbers 1 and 2 and back; fromNumber is the decoding direction and
 * getNumber the encoding one.
 */
package unnamed;

    public enum OpenCloseState implements ProtoEnum
    {
        OPEN(1),
        CLOSE(2),
        ;

        private final int number;

        static {
            // Instantiates the descriptor during class initialization without keeping it.
            new OpenCloseStateDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        // Returns null for a number that has no constant.
        public static OpenCloseState fromNumber(int value) {
            switch (value) {
                case 1:
                    return OPEN;
                case 2:
                    return CLOSE;
            }
            return null;
        }

        OpenCloseState(int value) {
            this.number = value;
        }
    }
