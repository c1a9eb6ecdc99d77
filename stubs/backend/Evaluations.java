// Part of the backend replacement (see FireServer): the evaluations the two sides of a finished
// order give each other, shared by the areas that take and show them. One instance per server:
// store.get(Evaluations.class).
package backend;

import java.util.ArrayList;
import java.util.List;

public class Evaluations {

    public static class Evaluation {
        public String orderId;
        /** The user who wrote it and the user it rates. */
        public int fromUserId;
        public int toUserId;
        /** Written by the customer (who also rates beauty, attitude and level). */
        public boolean byConsumer;
        public boolean anonymous;
        public int sceneType;
        public int evalScore;
        public int beautyScore;
        public int attitudeScore;
        public int levelScore;
        public String describes;
        public final List<String> images = new ArrayList<>();
        public final long createTime = System.currentTimeMillis();
    }

    private final List<Evaluation> evaluations = new ArrayList<>();

    public synchronized Evaluation add(Evaluation evaluation) {
        evaluations.add(evaluation);
        return evaluation;
    }

    /** The evaluations the user received, newest first. */
    public synchronized List<Evaluation> of(int userId) {
        List<Evaluation> list = new ArrayList<>();
        for (int i = evaluations.size() - 1; i >= 0; i--) {
            if (evaluations.get(i).toUserId == userId) {
                list.add(evaluations.get(i));
            }
        }
        return list;
    }
}
