package callback;

public interface CompressClickListener {
    void onClick();
}
