package ba;

import java.util.List;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement upload
 * manager. Its parts (Part) count themselves in X when made and in Y when initialized (H());
 * S is set once all exist. V holds tasks queued before start; c0() checks the start happened,
 * q(part) that a part exists and is initialized. h() (its worker), e0() (run queued tasks) and
 * F() (start uploading) belong to library code outside the app.
 */
public abstract class t3_2 extends a0_2 {
    public d1_2 G;
    public j_2 I;
    public w0_2 J;
    public o3_2 K;
    public h4_2 L;
    public r2_2 N;
    public f3_2 O;
    public a1_2 Q;
    public boolean S;
    public List<Runnable> V;
    public int X;
    public int Y;

    public t3_2(j1_2 runtime) {
        super(runtime);
    }

    public final e_2 R() {
        return x();
    }

    public final void c0() {
        if (!S) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public static void q(Part part) {
        if (part == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        part.C();
    }

    public abstract x0_2 h();

    public abstract void e0();

    public abstract void F();

    /** A part of the upload manager. */
    public abstract static class Part extends a0_2 {
        private final t3_2 manager;

        public Part(t3_2 manager) {
            super(manager.H);
            this.manager = manager;
            manager.X++;
        }

        @Override
        public boolean L() {
            return false;
        }

        public final void H() {
            initialize();
            manager.Y++;
        }
    }
}
