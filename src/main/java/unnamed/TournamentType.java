/*
 * Lists three tournament types with wire numbers 1 to 3 and converts between them; fromNumber
 * decodes and getNumber encodes.
 */
package unnamed;

    public enum TournamentType implements ProtoEnum
    {
        SNG(1),
        SCHEDULED(2),
        SHOOTOUT(3),
        ;

        private final int number;

        static {
            // Instantiates the descriptor during class initialization without keeping it.
            new TournamentTypeDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        // Returns null for a number that has no constant.
        public static TournamentType fromNumber(int value) {
            // Example: 2 gives SCHEDULED, and 4 gives null.
            switch (value) {
                case 1:
                    return SNG;
                case 2:
                    return SCHEDULED;
                case 3:
                    return SHOOTOUT;
            }
            return null;
        }

        TournamentType(int value) {
            this.number = value;
        }
    }
