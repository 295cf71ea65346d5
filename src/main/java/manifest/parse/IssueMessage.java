/*
 * Carries a report either as a format string with arguments or as a numeric issue id with
 * arguments, and renders it in toString.
 */
package manifest.parse;

public class IssueMessage {

    private final int issueId;
    private final Object[] args;
    private final String message;

    public IssueMessage(String message, Object... args) {
        // -1 marks the format-string form.
        this.issueId = -1;
        this.message = message;
        this.args = args;
    }

    public IssueMessage(int issueId, Object... args) {
        this.issueId = issueId;
        this.message = null;
        this.args = args;
    }

    public int getIssueId() {
        return this.issueId;
    }

    public Object[] getArgs() {
        return this.args;
    }

    @Override
    public String toString(){
        if (this.message != null) {
            return String.format(this.message, this.args);
        } else {
            // Without a format string, this writes the id and then each argument; for example, id
            // 7 with args a and 3 gives mIssueId: 7, a, 3.
            StringBuilder sb = new StringBuilder();

            sb.append("mIssueId: ");
            sb.append(this.issueId);

            for (Object arg : this.args) {
                sb.append(", ");
                sb.append(arg);
            }

            return sb.toString();
        }
    }

}
