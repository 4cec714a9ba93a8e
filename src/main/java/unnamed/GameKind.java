/*
 * Maps game kinds to fixed wire numbers 1 to 4 and back; getNumber gives the number to encode and
 * fromNumber turns a decoded number into a constant.
 */
package unnamed;

    public enum GameKind implements ProtoEnum
    {
        POKER(1),
        PLAYOFF(2),
        DOUBLEELIMINATION(3),
        DURAK(4),
        ;

        private final int number;

        static {
            // Creates a descriptor when the enum class is initialized; the instance is not kept.
            new GameKindDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        // Returns null for a number that has no constant.
        public static GameKind fromNumber(int value) {
            switch (value) {
                case 1:
                    return POKER;
                case 2:
                    return PLAYOFF;
                case 3:
                    return DOUBLEELIMINATION;
                case 4:
                    return DURAK;
            }
            return null;
        }

        GameKind(int value) {
            this.number = value;
        }
    }
