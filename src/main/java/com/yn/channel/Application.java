/*
 * Boots the Spring application and supplies the repository through which Admin aggregates are
 * loaded and saved.
 */
package com.yn.channel;

import com.yn.channel.admin.domain.Admin;
import org.axonframework.commandhandling.model.GenericJpaRepository;
import org.axonframework.commandhandling.model.Repository;
import org.axonframework.common.jpa.EntityManagerProvider;
import org.axonframework.eventhandling.EventBus;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class Application {
    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    /**
     * Keeps each Admin as a JPA row rather than rebuilding it from events; the event bus receives
     * whatever the aggregate publishes while handling a command.
     */
    @Bean
    public Repository<Admin> adminRepository(EntityManagerProvider provider, EventBus eventBus) {
        return new GenericJpaRepository<>(provider, Admin.class, eventBus);
    }
}
