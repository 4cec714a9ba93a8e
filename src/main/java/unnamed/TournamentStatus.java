/*
 * Lists eight tournament statuses with wire numbers 1 to 8; getNumber gives the number to encode
 * and fromNumber maps a decoded number back to a constant.
 */
package unnamed;

    public enum TournamentStatus implements ProtoEnum
    {
        CREATED(1),
        ANNOUNCED(2),
        REGISTRATION_STARTED(3),
        REGISTRATION_FINISHED(4),
        STARTED(5),
        FINISHED(6),
        ABORTED(7),
        WAIT_FINISH(8),
        ;

        /**
         * Fixed for each constant; the constructor stores the value given in the constant list.
         */
        private final int number;

        static {
            // Creates the descriptor once, when the enum class initializes, and discards it.
            new TournamentStatusDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        // Returns null for a number that has no constant.
        public static TournamentStatus fromNumber(int value) {
            // Example: 5 gives STARTED and 8 gives WAIT_FINISH; 0, negatives and anything from 9
            // up give null.
            switch (value) {
                case 1:
                    return CREATED;
                case 2:
                    return ANNOUNCED;
                case 3:
                    return REGISTRATION_STARTED;
                case 4:
                    return REGISTRATION_FINISHED;
                case 5:
                    return STARTED;
                case 6:
                    return FINISHED;
                case 7:
                    return ABORTED;
                case 8:
                    return WAIT_FINISH;
            }
            return null;
        }

        TournamentStatus(int value) {
            this.number = value;
        }
    }
