package operation.ParameterBean;

/**
 * Comment submit parameters; the screen creates it and sets nothing.
 */
public class AddCommentActionBean {
}
