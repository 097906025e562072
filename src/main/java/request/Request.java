package request;

/** The request that an authorizer is created for (app.auth.none.AuthorizerFactory). */
public interface Request {
}
