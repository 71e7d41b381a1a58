package ar.com.lorvabex.xbox.api.db.entities;

public final class UserGameKt {
    // Falls back to the second value when the first one is 0
    static final int ifZero(int num, int ifZero) {
        // ifZero(0, 5) gives 5 and ifZero(3, 5) gives 3; negatives are kept.
        return num == 0 ? ifZero : num;
    }
}
