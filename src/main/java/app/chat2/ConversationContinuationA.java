package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Clase generada por el compilador para una corrutina de suspensión
public final class ConversationContinuationA extends ContinuationImpl {

    // Estado de la corrutina
    public int label;

    // Resultado intermedio o final de la corrutina
    public Object result;

    // Repositorio cuya función suspendida se reanuda
    public final ChatAuthRepository repository;

    // Valor guardado entre puntos de suspensión
    public ChatAuthRepository savedRepository;

    // Constructor
    public ConversationContinuationA(ChatAuthRepository repository, Continuation completion) {
        // The completion passed to super is the caller's continuation, which receives
        // loadChatAuth's result once it finishes.
        super(completion);
        this.repository = repository;
    }

    // Método llamado para reanudar la corrutina
    @Override
    public Object invokeSuspend(Object result) {
        // Se asigna el resultado para que pueda ser leído desde el cuerpo de la corrutina
        this.result = result;
        // Se marca la reanudación activando el bit alto
        this.label |= (1 << 31);
        // Se llama a la función suspendida, pasándole este objeto de continuation
        return repository.loadChatAuth(this);
    }

}
